/*
 * Supplies PermissionDialog's binding lazily: Lazy calls invoke on the first getBinding, which
 * inflates the permission layout with the dialog's own LayoutInflater.
 */
package dialog;

import com.quaravan.quaravan.databinding.DialogPermissionBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PermissionBindingFactory extends Lambda<DialogPermissionBinding> implements Function0<DialogPermissionBinding> {
    public final PermissionDialog dialog;

    public PermissionBindingFactory(PermissionDialog permissionDialog) {
        // An arity of 0 marks this as a function taking no arguments.
        super(0);
        this.dialog = permissionDialog;
    }

    @Override
    public final DialogPermissionBinding invoke() {
        return DialogPermissionBinding.inflate(this.dialog.getLayoutInflater());
    }
}
