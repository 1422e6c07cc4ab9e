// Stand-in for Matisse (library not served; a gallery/camera picker, a device): there is no gallery here, so no picker opens and no selection comes back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private Matisse() {
    }

    public static Matisse from(Activity activity) {
        return new Matisse();
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        return this;
    }

    public Matisse captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public Matisse theme(int themeId) {
        return this;
    }

    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        return this;
    }

    public Matisse imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
    }

    public static List<Uri> obtainResult(Intent data) {
        return Collections.emptyList();
    }

    public static List<String> obtainPathResult(Intent data) {
        return Collections.emptyList();
    }
}
