package net.velrotia.supplier.config;

/**
 * Application constants
 */
public final class AppConstants {

   /**
    * A boxed Integer is not a compile-time constant, so callers read it at run time rather than
    * inlining it.
    */
   public static final Integer code = 1400064104;

   /** Keys of the server's JSON result, read by JsonResult. */
   public static final String successStatus = "success";
   public static final String msgKey = "msg";
   public static final String codeKey = "code";
   public static final String dataKey = "data";

   /** Name under which the session cookie is kept in the preferences. */
   public static final String sessionCookieName = "sessionCookie";
   /** The session cookie of this run, copied from the preferences at start and cleared at login. */
   public static String emptyValue;
   public static org.apache.http.client.CookieStore cookieStore;
   /** Set from the home screen's blockGarage flag. */
   public static boolean cookieLoaded;
}
