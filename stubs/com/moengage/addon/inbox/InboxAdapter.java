// Stand-in for MoEngage's inbox adapter type: makes and fills one inbox row.
package com.moengage.addon.inbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class InboxAdapter {

    public abstract View newView(Context context, ViewGroup parent);

    public abstract void bindData(View view, String title, String message);
}
