/*
 * Supplies no-op versions of ViewDataBinding's abstract methods, so each subclass needs only a
 * constructor that finds its views.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base of the binding classes, written by hand as the data binding compiler would generate them:
 * the layouts hold no variables or expressions, so there is nothing to bind or observe.
 */
public abstract class BaseBinding extends ViewDataBinding {

    BaseBinding(DataBindingComponent component, View root) {
        // Zero local observable fields, so onFieldChange is not reached.
        super(component, root, 0);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False: no variable id is accepted.
        return false;
    }
}
