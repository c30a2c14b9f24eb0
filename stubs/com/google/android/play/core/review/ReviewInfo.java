// Stand-in for the store's handle on one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
