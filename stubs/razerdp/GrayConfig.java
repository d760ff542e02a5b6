// Stand-in for the app's patched BasePopup GrayConfig: a switch the main screen keeps true while its
// home page is the visible, resumed page.
package razerdp;

public class GrayConfig {
    public static volatile boolean isMainActivity;
}
