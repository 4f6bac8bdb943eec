package binding;

/**
 * Ids of the data-binding variables and bindable properties, as data binding generates them for
 * the app: "_all" is 0, the names follow in alphabetical order, one per line.
 */
public class BR {
  public static final int _all = 0;
  public static final int blackBg = 1;
  public static final int click = 2;
  public static final int head = 3;
  public static final int index = 4;
  public static final int info = 5;
  public static final int isBlackBg = 6;
  public static final int viewModel = 7;
}
