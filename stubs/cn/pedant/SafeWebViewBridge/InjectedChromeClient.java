// Stand-in for the web bridge library's InjectedChromeClient (not served by a registry): a WebChromeClient
// that gives the page a JavaScript object named interfaceName whose functions call the public
// static methods of scopeClass (each taking the WebView first) through prompt(), answering with
// the method's result as text.
package cn.pedant.SafeWebViewBridge;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class InjectedChromeClient extends WebChromeClient {
    private final String interfaceName;
    private final Class scopeClass;
    private boolean injected;

    public InjectedChromeClient(String interfaceName, Class scopeClass) {
        this.interfaceName = interfaceName;
        this.scopeClass = scopeClass;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            injected = false;
        } else if (!injected) {
            StringBuilder js = new StringBuilder("javascript:(function(){var o=window." + interfaceName + "={};");
            for (Method method : scopeClass.getMethods()) {
                if (Modifier.isStatic(method.getModifiers())) {
                    js.append("o.").append(method.getName()).append("=function(){return prompt(JSON.stringify({method:'")
                            .append(method.getName()).append("',args:Array.prototype.slice.call(arguments)}));};");
                }
            }
            view.loadUrl(js.append("})()").toString());
            injected = true;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            JSONObject call = new JSONObject(message);
            JSONArray args = call.getJSONArray("args");
            for (Method method : scopeClass.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().equals(call.getString("method")) && types.length == args.length() + 1) {
                    Object[] values = new Object[types.length];
                    values[0] = view;
                    for (int i = 1; i < types.length; i++) {
                        Object arg = args.get(i - 1);
                        values[i] = types[i] == String.class ? String.valueOf(arg)
                                : types[i] == int.class ? ((Number) arg).intValue()
                                : types[i] == boolean.class ? (Boolean) arg : arg;
                    }
                    result.confirm(String.valueOf(method.invoke(null, values)));
                    return true;
                }
            }
        } catch (Exception e) {
            // Not a call of the bridge, or one it cannot make: answered empty below.
        }
        result.confirm("");
        return true;
    }
}
