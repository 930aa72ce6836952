/* Stand-in for androidx.databinding:databinding-runtime: the members that the app calls. */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** A view bound before gives its binding back. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent,
            View root, int layoutId) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (T) root.getTag();
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds only the content view's first child, unlike the library, which binds every view
        // the layout added, as an array when there are several.
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }
}
