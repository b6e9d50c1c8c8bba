package unnamed;

/**
 * Indexes into roundedimageview: thickness 0, inside color 1, outside color 2. Reordering the
 * array breaks them.
 */
public final class RoundedImageViewAttrs {
  /** Attributes that can be used with a RoundedImageView.
   *   @see #roundedimageview_border_inside_color
   *   @see #roundedimageview_border_outside_color
   *   @see #roundedimageview_border_thickness
   */
  public static final int[] roundedimageview = {
    0x7f010000, 0x7f010001, 0x7f010002
  };
  /**
    * <p>This symbol is the offset where the border inside color
    * attribute's value can be found in the {@link #roundedimageview} array.
    */
  public static final int roundedimageview_border_inside_color = 1;
  /**
    * <p>This symbol is the offset where the border outside color
    * attribute's value can be found in the {@link #roundedimageview} array.
    */
  public static final int roundedimageview_border_outside_color = 2;
  /**
    * <p>This symbol is the offset where the border thickness
    * attribute's value can be found in the {@link #roundedimageview} array.
    */
  public static final int roundedimageview_border_thickness = 0;
};
