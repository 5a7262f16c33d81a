/*
 * Backs a list view with one row per map in the given list. Each row shows the map's title entry
 * and a picture read from the assets file named by its thumb entry plus ".jpg". A row is inflated
 * only when the list offers no view to reuse. Every call sets the text and picture again, so a
 * reused row is filled for its new position.
 */
package com.jalbenix.moralstories.kids.stories;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the story list: the story's title and its picture "<thumb_url>.jpg" from the assets.
 */
public class MIHListAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Held by reference, so positions index the caller's list directly.
	 */
	private ArrayList<HashMap<String, String>> data;

	public MIHListAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		data = d;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an id names a row only while the list keeps its
		// order.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null)
			vi = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
		TextView title = (TextView) vi.findViewById(R.id.title);
		ImageView thumb = (ImageView) vi.findViewById(R.id.list_image);

		HashMap<String, String> story = data.get(position);
		title.setText(story.get(KidsStoryListView.KEY_TITLE));
		try {
			// A missing asset throws IOException, which is only printed; the title is still set
			// and the row returned.
			InputStream ims = activity.getAssets().open(story.get(KidsStoryListView.KEY_THUMB_URL) + ".jpg");
			thumb.setImageDrawable(Drawable.createFromStream(ims, null));
			ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return vi;
	}
}
