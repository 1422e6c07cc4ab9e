// Stand-in for Matisse (library not served; a gallery/camera picker, a device): the "gallery" is the
// external storage's public Pictures folder. forResult picks, without a screen, the files there of
// the chosen mime types, newest first, at most maxSelectable, and hands them (file Uris and paths)
// to the caller's onActivityResult(requestCode, RESULT_OK, data) on the main looper; with none there
// nothing comes back, as when the user backs out. No camera: captures are never offered.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;
    private final Fragment fragment;
    private Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    private int maxSelectable = 1;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public Matisse captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    /**
     * The theme is ignored in this stub, while Matisse styles its picker screen with it.
     */
    public Matisse theme(int themeId) {
        return this;
    }

    /**
     * Ignored in this stub; in Matisse it numbers the selected items instead of ticking them.
     */
    public Matisse countable(boolean countable) {
        return this;
    }

    /**
     * There is no range check in this stub; Matisse throws IllegalArgumentException for a value
     * below one, while forResult here treats such a value as one.
     */
    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public Matisse imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<File> picked = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            if (!file.isFile()) continue;
            for (MimeType type : mimeTypes) {
                if (type.checkType(file.getName())) {
                    picked.add(file);
                    break;
                }
            }
        }
        if (picked.isEmpty()) return;
        picked.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName).reversed());
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (File file : picked.subList(0, Math.min(picked.size(), Math.max(1, maxSelectable)))) {
            uris.add(Uri.fromFile(file));
            paths.add(file.getAbsolutePath());
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
                return;
            }
            try {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * A missing extra gives an empty list in this stub, where Matisse returns null.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris == null ? Collections.emptyList() : uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? Collections.emptyList() : paths;
    }
}
