// Stand-in for Facebook's ad type, which its listeners are handed.
package com.facebook.ads;

public interface Ad {
}
