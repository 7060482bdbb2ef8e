// Stand-in for MoEngage's inbox: holds the adapter that the inbox view draws its rows with.
package com.moengage.addon.inbox;

public class InboxManager {

    private static final InboxManager instance = new InboxManager();

    private InboxAdapter inboxAdapter;

    public static InboxManager getInstance() {
        return instance;
    }

    public void setInboxAdapter(InboxAdapter inboxAdapter) {
        this.inboxAdapter = inboxAdapter;
    }

    public InboxAdapter getInboxAdapter() {
        return inboxAdapter;
    }
}
