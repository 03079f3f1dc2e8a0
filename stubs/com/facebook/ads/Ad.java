// Stand-in for the Audience Network ad service (not rebuilt here): an ad unit.
package com.facebook.ads;

public interface Ad {
}
