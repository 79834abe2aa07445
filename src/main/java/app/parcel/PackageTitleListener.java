/*
 * ViewPager2 page callback that keeps a dialog's title text in step with the selected page by
 * formatting a fragment string resource with that page's package name.
 */
package app.parcel;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.binding.DialogPackageInfoBinding;

public final class PackageTitleListener extends ViewPager2.OnPageChangeCallback {

    public final DialogPackageInfoBinding itemBinding;

    public final HostFragment fragment;

    public final ArrayList<com.evneren.togel4d.server.response.Package> packages;

    public PackageTitleListener(DialogPackageInfoBinding itemBinding, HostFragment fragment, ArrayList<com.evneren.togel4d.server.response.Package> packages) {
        this.itemBinding = itemBinding;
        this.fragment = fragment;
        // The list is kept by reference, not copied, so its contents at selection time are what
        // get read.
        this.packages = packages;
    }

    /**
     * Shows the name of the package on the selected page in the title text.
     *
     * @param position Position index of the selected page.
     */
    @Override
    public final void onPageSelected(final int position) {
        TextView textView = this.itemBinding.titleText;
        // Throws IndexOutOfBoundsException unless the list has an entry for every page position.
        com.evneren.togel4d.server.response.Package packge = this.packages.get(position);
        // A null entry still updates the title, with null passed as the format argument.
        Object[] values = new Object[]{packge != null ? packge.getName() : null};
        String text = this.fragment.getString(2131821034, values);
        textView.setText(text);
    }
}
