// Stand-in for umeng share's UMWeb (library not served): a web page to share.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }
}
