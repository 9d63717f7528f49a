// Stand-in for DSBridge (wendu.dsbridge, not served): the X5 WebView with the JS bridge.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;

public class DWebView extends com.tencent.smtt.sdk.WebView {
    private final Bridge bridge = new Bridge(getView());

    public DWebView(Context context, AttributeSet attrs) {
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
