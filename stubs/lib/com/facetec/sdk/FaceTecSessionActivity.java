// Stand-in for the FaceTec SDK (not served): the scan screen. No camera: it hands the app's processor a
// completed session at once (or a cancelled one, see nextStatus) and finishes when the app's callback
// reports succeed() or cancel(). The launching Activity then gets onActivityResult(REQUEST_CODE, ...).
package com.facetec.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class FaceTecSessionActivity extends Activity {
    public static final int REQUEST_CODE = 0xFACE;
    public static final String EXTRA_SESSION_TOKEN = "com.facetec.sdk.sessionToken";

    /** Outcome of the next session; a test sets USER_CANCELLED (or another status) before the session starts. Reset after each use. */
    public static volatile FaceTecSessionStatus nextStatus = FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY;

    private static FaceTecFaceScanProcessor processor;
    private boolean done;

    public static void createAndLaunchSession(Context context, FaceTecFaceScanProcessor faceScanProcessor, String sessionToken) {
        processor = faceScanProcessor;
        Intent intent = new Intent(context, FaceTecSessionActivity.class).putExtra(EXTRA_SESSION_TOKEN, sessionToken);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceTecCustomization c = FaceTecSDK.getCustomization();
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("FaceTec");
        view.setTextColor(c.guidanceCustomization.foregroundColor);
        view.setBackgroundColor(c.frameCustomization.backgroundColor);
        setContentView(view);

        FaceTecSessionStatus status = nextStatus;
        nextStatus = FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY;
        if (processor == null) {
            end(RESULT_CANCELED);
            return;
        }
        processor.processSessionWhileFaceTecSDKWaits(result(status, getIntent().getStringExtra(EXTRA_SESSION_TOKEN)),
                new FaceTecFaceScanResultCallback() {
                    @Override public void succeed() { end(RESULT_OK); }
                    @Override public void cancel() { end(RESULT_CANCELED); }
                });
    }

    private void end(int resultCode) {
        runOnUiThread(() -> {
            if (done) return;
            done = true;
            setResult(resultCode);
            finish();
        });
    }

    private static FaceTecSessionResult result(FaceTecSessionStatus status, String token) {
        if (status != FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            return new FaceTecSessionResult(status, "", new String[0], new String[0]);
        }
        byte[] scan = new byte[48];
        new SecureRandom().nextBytes(scan);
        byte[] head = ("FaceScan " + token + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] faceScan = new byte[head.length + scan.length];
        System.arraycopy(head, 0, faceScan, 0, head.length);
        System.arraycopy(scan, 0, faceScan, head.length, scan.length);
        return new FaceTecSessionResult(status, b64(faceScan), new String[]{b64(image(8, scan))}, new String[]{b64(image(4, scan))});
    }

    /** A tiny grey-scale image (binary PGM) whose pixels come from the scan bytes. */
    private static byte[] image(int side, byte[] pixels) {
        byte[] head = ("P5\n" + side + " " + side + "\n255\n").getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[head.length + side * side];
        System.arraycopy(head, 0, out, 0, head.length);
        for (int i = 0; i < side * side; i++) out[head.length + i] = pixels[i % pixels.length];
        return out;
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
