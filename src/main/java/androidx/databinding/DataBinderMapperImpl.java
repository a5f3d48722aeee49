package androidx.databinding;

import android.view.View;

import com.welvenex.parent.BR;
import com.welvenex.parent.R;

/**
 * The mapper that DataBindingUtil creates in its static initialiser: gives each data-binding
 * layout of the app its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_account_login) {
            return create("app.databinding.AccountActivityBinding2", component, view);
        } else if (layoutId == R.layout.activity_bind_child) {
            return create("app.databinding.BindChildBindingImpl", component, view);
        } else if (layoutId == R.layout.activity_setting) {
            return create("app.databinding.SettingsBindingImpl", component, view);
        }
        return null;
    }

    /** The binding classes are looked up by name, so this mapper builds while one of them does not. */
    private static ViewDataBinding create(String type, DataBindingComponent component, View view) {
        try {
            return (ViewDataBinding) Class.forName(type)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class " + type, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No data-binding layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag == null ? "" : tag) {
            case "layout/activity_account_login_0":
                return R.layout.activity_account_login;
            case "layout/activity_bind_child_0":
                return R.layout.activity_bind_child;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.activity:
                return "activity";
            case BR.viewModel:
                return "viewModel";
            default:
                return null;
        }
    }
}
