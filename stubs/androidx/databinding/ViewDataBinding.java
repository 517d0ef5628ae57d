// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served):
// the base of the bindings that DataBindingUtil returns.
package androidx.databinding;

public abstract class ViewDataBinding {
}
