// Stand-in for Matisse's GlideEngine (library not served): the picker's image loader; the stand-in picker loads nothing.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
