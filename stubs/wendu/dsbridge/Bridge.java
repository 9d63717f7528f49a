// Stand-in for DSBridge (wendu.dsbridge, not served): the two-way JS bridge shared by DWebView and NoX5DWebView.
package wendu.dsbridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The page calls {@code _dsbridge.call("namespace.method", '{"data":..., "_dscbstub":"cbName"}')}.
 * The @JavascriptInterface method of the object registered under that namespace gets the data
 * and, when it takes one, a CompletionHandler. The answer is {@code {"code":0,"data":value}}:
 * returned by call() when ready at once, and passed to window[cbName] when a callback is named.
 * code -1 means no such method.
 */
public final class Bridge {
    private final WebView web;
    private final Map<String, Object> objects = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    Bridge(WebView web) {
        this.web = web;
        web.addJavascriptInterface(this, "_dsbridge");
    }

    void add(Object obj, String namespace) {
        objects.put(namespace == null ? "" : namespace, obj);
    }

    void remove(String namespace) {
        objects.remove(namespace == null ? "" : namespace);
    }

    private static String answer(int code, Object data) {
        try {
            return new JSONObject().put("code", code).put("data", JSONObject.wrap(data)).toString();
        } catch (Exception e) {
            return "{\"code\":" + code + "}";
        }
    }

    @JavascriptInterface
    public String call(String method, String argsJson) {
        int dot = method.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
        String name = method.substring(dot + 1);
        JSONObject args;
        try {
            args = new JSONObject(argsJson == null ? "{}" : argsJson);
        } catch (Exception e) {
            args = new JSONObject();
        }
        Object data = args.opt("data");
        if (data == null) data = JSONObject.NULL;
        String cb = args.optString("_dscbstub", null);
        if (target == null) return answer(-1, "no object for " + method);
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            Class<?>[] p = m.getParameterTypes();
            try {
                if (p.length == 2 && p[1] == CompletionHandler.class) {
                    final Object[] done = new Object[1];
                    final boolean[] waiting = {true};
                    // Only complete(value) exists on this handler, while DSBridge's
                    // CompletionHandler also has complete() and setProgressData for partial
                    // results.
                    m.invoke(target, data, (CompletionHandler<Object>) v -> {
                        String ans = answer(0, v);
                        if (waiting[0]) done[0] = ans;
                        if (cb != null) main.post(() -> web.evaluateJavascript(
                                "try{window." + cb + "(" + ans + ");delete window." + cb + "}catch(e){}", null));
                    });
                    waiting[0] = false;
                    return done[0] != null ? (String) done[0] : answer(0, null);
                }
                if (p.length == 1) return answer(0, m.invoke(target, data));
            } catch (Exception e) {
                Log.e("DSBridge", "call " + method, e);
                return answer(-1, String.valueOf(e.getCause() != null ? e.getCause() : e));
            }
        }
        return answer(-1, "no method " + method);
    }

    /** Calls the page's function window.method(args...) and gives its return value to handler. */
    void callHandler(String method, Object[] args, OnReturnValue<String> handler) {
        JSONArray a = new JSONArray();
        if (args != null) for (Object o : args) a.put(JSONObject.wrap(o));
        // The page function is looked up directly on window, unlike DSBridge, which routes native
        // calls through its page-side script, so handlers registered with dsBridge.register are
        // not reached here.
        String js = "(function(){try{var h=window." + method + ";return typeof h=='function'?h.apply(window,"
                + a + "):null}catch(e){return null}})()";
        ValueCallback<String> back = json -> {
            if (handler == null) return;
            Object v = null;
            try {
                v = json == null ? null : new JSONTokener(json).nextValue();
            } catch (Exception ignored) {
            }
            handler.onValue(v == null || v == JSONObject.NULL ? null : v.toString());
        };
        main.post(() -> web.evaluateJavascript(js, back));
    }
}
