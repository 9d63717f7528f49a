// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): the manifest gives no design size, so
// screens keep the sizes Android sets and there is nothing to scale.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) { }
}
