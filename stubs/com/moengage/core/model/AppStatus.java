// Stand-in for MoEngage's install status.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
