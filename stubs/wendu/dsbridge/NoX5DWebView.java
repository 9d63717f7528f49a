// Stand-in for DSBridge (wendu.dsbridge, not served): the system WebView with the JS bridge.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;

public class NoX5DWebView extends android.webkit.WebView {
    private final Bridge bridge = new Bridge(this);

    public NoX5DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        bridge.add(object, namespace);
    }

    public void removeJavascriptObject(String namespace) {
        bridge.remove(namespace);
    }

    public void callHandler(String method, Object[] args, OnReturnValue<String> handler) {
        bridge.callHandler(method, args, handler);
    }
}
