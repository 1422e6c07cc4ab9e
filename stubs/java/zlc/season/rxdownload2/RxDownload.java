// Stand-in for RxDownload2 (library not served): downloads a url into a file, emitting its progress.
package zlc.season.rxdownload2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import zlc.season.rxdownload2.entity.DownloadStatus;

public class RxDownload {

    private static final RxDownload INSTANCE = new RxDownload();

    public static RxDownload getInstance(Context context) {
        return INSTANCE;
    }

    public Observable<DownloadStatus> download(final String url, final String saveName, final String savePath) {
        return Observable.create(new ObservableOnSubscribe<DownloadStatus>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadStatus> emitter) throws IOException {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    long total = connection.getContentLengthLong();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    // The file is always written from the start in this stub; RxDownload resumes a
                    // partial download with range requests.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(new File(savePath, saveName))) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            emitter.onNext(new DownloadStatus(done, total));
                        }
                    }
                    if (total <= 0) {
                        emitter.onNext(new DownloadStatus(done, done));
                    }
                    emitter.onComplete();
                } finally {
                    connection.disconnect();
                }
            }
        });
    }
}
