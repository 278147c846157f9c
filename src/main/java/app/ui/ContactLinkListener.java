/*
 * Opens an outside destination chosen by the action number it was built with. Action 0 asks for
 * the app's store listing, 1 opens an email chooser, 2 and 3 open profile pages, and any other
 * value opens the last profile page. Every intent starts through the owning fragment.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ContactLinkListener implements View.OnClickListener {
	public final int action;
	public final ContactFragment owner;

	public ContactLinkListener(ContactFragment fragment, int action) {
		this.action = action;
		this.owner = fragment;
	}

	@Override
	public final void onClick(View view) {
		ContactFragment f;
		// Values 4 and above, and any negative value, all fall to the default branch.
		switch (this.action) {
			case 0:
				f = this.owner;
				String appId = f.getActivity().getPackageName();
				try {
					// The listing is keyed by this app's package name. A missing handler for the
					// market scheme throws ActivityNotFoundException, which switches to the web
					// address.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
					f.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No store app installed: fall back to the store web page
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
					f.startActivity(intent);
				}
				return;
			case 1:
				f = this.owner;
				// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
				Intent emailIntent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "developer@mail.example", null)), "Send email...");
				f.startActivity(emailIntent);
				return;
			case 2:
				f = this.owner;
				f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.developer/")));
				return;
			case 3:
				f = this.owner;
				f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampledeveloper")));
				return;
			default:
				f = this.owner;
				f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/in/example-developer/")));
				return;
		}
	}
}
