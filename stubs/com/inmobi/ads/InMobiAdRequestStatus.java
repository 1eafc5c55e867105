// Stand-in for the InMobi SDK's InMobiAdRequestStatus (an ad service, not rebuilt here).
package com.inmobi.ads;

public class InMobiAdRequestStatus {

    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
