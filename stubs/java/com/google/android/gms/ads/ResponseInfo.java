// Stands in for Google Mobile Ads' ResponseInfo (play-services-ads ≥20 is not served): the answer
// of an ad server. No request reaches one here, so none is ever made.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
