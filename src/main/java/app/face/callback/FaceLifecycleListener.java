/*
 * Declares the callbacks a face-capture component receives, following the host Activity's
 * lifecycle. The two setup calls receive the fragment and Activity, and onBackPressed reports a
 * boolean.
 */
package app.face.callback;

import android.app.Activity;
import android.content.Intent;

import com.dtf.face.api.IDTFragment;

public interface FaceLifecycleListener {


    void onCreate(IDTFragment dtFragment, Activity activity);

    void onViewAttach(IDTFragment dtFragment, Activity activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
