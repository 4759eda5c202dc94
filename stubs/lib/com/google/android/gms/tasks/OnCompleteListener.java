// Stand-in for Play services Tasks (part of the Firebase set this build can't use).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
