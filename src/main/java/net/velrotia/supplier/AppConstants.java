package net.velrotia.supplier;

/**
 * Application constants
 */
public final class AppConstants {

   /**
    * A boxed Integer is not a compile-time constant, so callers read it at run time rather than
    * inlining it.
    */
   public static final Integer code = 1400064104;
}
