// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served):
// sets the layout on the activity and returns the binding that the data-binding build names after
// it, layout/activity_main.xml giving <the activity's package>.databinding.ActivityMainBinding.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        StringBuilder name = new StringBuilder(activity.getClass().getPackage().getName() + ".databinding.");
        for (String word : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return (T) Class.forName(name + "Binding").getConstructor(android.view.View.class)
                    .newInstance(content.getChildAt(0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
