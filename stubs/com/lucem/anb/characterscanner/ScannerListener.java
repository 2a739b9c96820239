// Stand-in for the camera character scanner library, which can't be had here.
package com.lucem.anb.characterscanner;

public interface ScannerListener {
    void onDetected(String text);

    void onStateChanged(String state, int code);
}
