/*
 * Shows the user a list of pay channels for one product. Callers call initChannels, then
 * addChannel for each channel, then show. addChannel before initChannels throws, because the list
 * is still null. A second initChannels drops the earlier channels. Rows are built in list order,
 * so a tapped row's position is also its info's index in channels.
 */
package com.game.dy.support.purchase;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.game.dy.support.DYSupportActivity;

import net.solderel.android.guaguajump.R;

import java.util.ArrayList;

// 支付渠道选择框: 选中的渠道交给 DYPurchaseManager.notifyPayDialog 支付
public class DYPurchaseDialog {
    private ArrayList<DYPurchaseInfo> channels;

    public void initChannels() {
        channels = new ArrayList<DYPurchaseInfo>();
    }

    public void addChannel(DYPurchaseInfo purchaseInfo) {
        channels.add(purchaseInfo);
    }

    public void show() {
        Context context = DYSupportActivity.getInstance();
        // The dialog needs the activity from getInstance. Its style and layout come from the
        // game's resources.
        final Dialog dialog = new Dialog(context, R.style.dy_dialog);
        dialog.setContentView(R.layout.dy_purchasechannel_dialog);

        ArrayList<String> rows = new ArrayList<String>();
        for (DYPurchaseInfo purchaseInfo : channels) {
            // A row is the label, two spaces, the product name, two spaces, ￥ and the float price.
            // For example 支付宝, "100 crystals" and 6 give "支付宝  100 crystals  ￥6.0".
            rows.add(purchaseInfo.getLabel() + "  " + purchaseInfo.getProductName() + "  ￥" + purchaseInfo.getPrice());
        }
        ListView list = (ListView) dialog.findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first, so the chooser closes whatever notifyPayDialog then does.
                dialog.dismiss();
                DYPurchaseManager.notifyPayDialog(channels.get(position));
            }
        });
        dialog.show();
    }
}
