package me.dm7.barcodescanner.zxing;

public final class R {
 private R() {}
 public static final class color {
 private color() {}
 public static final int viewfinder_border = 0x7f06019e;
 public static final int viewfinder_laser = 0x7f06019f;
 public static final int viewfinder_mask = 0x7f0601a0;
 }
 public static final class id {
 private id() {}
 public static final int camera_preview = 0x7f09011a;
 public static final int view_finder_view = 0x7f090be9;
 }
 public static final class integer {
 private integer() {}
 public static final int viewfinder_border_length = 0x7f0a000f;
 public static final int viewfinder_border_width = 0x7f0a0010;
 }
 public static final class layout {
 private layout() {}
 public static final int merge_camera_preview_view_finder = 0x7f0b01f8;
 }
}
