// Stand-in for BasePopup 2.x's BasePopupWindow (library not served): a PopupWindow around the subclass's content view, shown at a gravity on screen or by an anchor.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context mContext;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContentView = onCreateContentView();
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        mPopupWindow = new PopupWindow(mContentView,
                params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        onViewCreated(mContentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public void showPopupWindow() {
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), mPopupGravity, 0, 0);
    }

    /**
     * Only a TOP vertical gravity is honoured against the anchor in this stub, which puts the
     * popup above it; any other gravity drops the popup below the anchor, whereas BasePopup places
     * it by the full gravity.
     */
    public void showPopupWindow(View anchorView) {
        if ((mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mPopupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight() - mContentView.getMeasuredHeight());
        } else {
            mPopupWindow.showAsDropDown(anchorView);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
