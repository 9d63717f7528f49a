// Stand-in for addapp pickers (cn.addapp.pickers, not served): a bottom dialog with province, city and county lists; "确定" hands the three picks to the listener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the picker from three side-by-side ListViews, whereas the library's AddressPicker uses
 * scrolling wheel views; tapping a row picks it, refills every list to its right starting from the
 * first entry, and colours the picked row with the selected colour and all other rows grey.
 */
public class AddressPicker {
    public interface OnLinkageListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private final ListView[] lists = new ListView[3];
    private final int[] picked = new int[3];
    private int selectedTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private boolean lineVisible = true;
    private OnLinkageListener listener;
    private Dialog dialog;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /** Lists never loop, so there is nothing to switch off. */
    public void setCanLoop(boolean canLoop) {
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setOnLinkageListener(OnLinkageListener l) {
        listener = l;
    }

    private List<? extends Area> items(int level) {
        List<? extends Area> list = provinces;
        for (int i = 0; i < level && !list.isEmpty(); i++) {
            Area a = list.get(picked[i]);
            list = a instanceof Province ? ((Province) a).getCities() : ((City) a).getCounties();
        }
        return list;
    }

    private void fill(int level) {
        final List<? extends Area> data = items(level);
        lists[level].setAdapter(new ArrayAdapter<Area>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(data)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(position == picked[level] ? selectedTextColor : Color.GRAY);
                return tv;
            }
        });
        if (level < 2) {
            picked[level + 1] = 0;
            fill(level + 1);
        }
    }

    private Object pick(int level) {
        List<? extends Area> data = items(level);
        return data.isEmpty() ? null : data.get(picked[level]);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = new TextView(activity), submit = new TextView(activity);
        cancel.setText("取消");
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setGravity(Gravity.END);
        for (TextView tv : new TextView[]{cancel, submit}) {
            tv.setPadding(40, 30, 40, 30);
            bar.addView(tv, new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(bar);
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            lists[i] = new ListView(activity);
            if (!lineVisible) lists[i].setDividerHeight(0);
            lists[i].setOnItemClickListener((parent, view, position, id) -> {
                picked[level] = position;
                fill(level);
            });
            row.addView(lists[i], new LinearLayout.LayoutParams(0, 600, 1));
        }
        root.addView(row);
        picked[0] = 0;
        fill(0);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            Object p = pick(0), c = pick(1), county = pick(2);
            if (listener != null && county != null) listener.onAddressPicked((Province) p, (City) c, (County) county);
        });
        dialog.show();
    }
}
