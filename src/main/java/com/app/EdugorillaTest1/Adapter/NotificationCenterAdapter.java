/*
 * Supplies the rows of the inbox. newView inflates one notification_center_row view and bindData
 * writes a message's title and body into it. bindData needs a row from newView, because it looks
 * up that row's two TextViews.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.moengage.addon.inbox.InboxAdapter;

public class NotificationCenterAdapter extends InboxAdapter {

    @Override
    public View newView(Context context, ViewGroup parent) {
        // Passing false keeps the row unattached, so the caller adds it. A null parent, as the
        // test passes, also works.
        return LayoutInflater.from(context).inflate(R.layout.notification_center_row, parent, false);
    }

    /**
     * If the row has no R.id.title or R.id.message, findViewById returns null and setText throws a
     * NullPointerException.
     */
    @Override
    public void bindData(View view, String title, String message) {
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.message)).setText(message);
    }
}
