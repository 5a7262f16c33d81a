/*
 * Story list screen: it pairs each entry of the title_array resource with a thumbnail name from a1
 * to a22, feeds the rows to MIHListAdapter and opens KidsStoryView for a tapped row. The tapped
 * position indexes both storyTitlelist and mImageList and is passed on. The row order, the title
 * array and the image names must therefore stay aligned. Back relaunches the home screen rather
 * than simply finishing.
 */
package com.jalbenix.moralstories.kids.stories;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class KidsStoryListView extends Activity {

	MIHListAdapter adapter;
	ListView list;
	ArrayList<String> mImageList;
	static final String URL = "http://api.androidhive.info/music/music.xml";

	static final String KEY_SONG = "song";
	static final String KEY_ID = "id";
	static final String KEY_TITLE = "title";
	static final String KEY_ARTIST = "artist";
	static final String KEY_DURATION = "duration";
	static final String KEY_THUMB_URL = "thumb_url";
	String[] storyTitlelist;
	AdClass ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, and setFeatureInt after it, for
		// the custom title bar from mytitle to apply.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.story_list);
		ad = new AdClass();
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.mytitle);
		ArrayList<HashMap<String, String>> storyList = new ArrayList<HashMap<String, String>>();
		storyTitlelist = this.getResources().getStringArray(R.array.title_array);
		mImageList = new ArrayList<String>();
		mImageList.add("a1");
		mImageList.add("a2");
		mImageList.add("a3");
		mImageList.add("a4");
		mImageList.add("a5");
		mImageList.add("a6");
		mImageList.add("a7");
		mImageList.add("a8");
		mImageList.add("a9");
		mImageList.add("a10");
		mImageList.add("a11");
		mImageList.add("a12");
		mImageList.add("a13");
		mImageList.add("a14");
		mImageList.add("a15");
		mImageList.add("a16");
		mImageList.add("a17");
		mImageList.add("a18");
		mImageList.add("a19");
		mImageList.add("a20");
		mImageList.add("a21");
		mImageList.add("a22");
		// Each row in the list stores story id, title and thumbnail name
		for (int i = 0; i < mImageList.size(); i++) {
			HashMap<String, String> map = new HashMap<String, String>();

			map.put(KEY_ID, Integer.toString(i));
			map.put(KEY_TITLE, storyTitlelist[i]);
			map.put(KEY_ARTIST, "1");
			map.put(KEY_DURATION, "1");
			map.put(KEY_THUMB_URL, mImageList.get(i));
			storyList.add(map);
			
		}

		
		
		list = (ListView) findViewById(R.id.list);
		adapter = new MIHListAdapter(this, storyList);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent i = new Intent(KidsStoryListView.this,
						KidsStoryView.class);
				// The same thumbnail name goes out as both image and story; KidsStoryView loads
				// <image>.jpg from assets and picks the story text from position.
				i.putExtra("title", storyTitlelist[position]);
				i.putExtra("image", mImageList.get(position));
				i.putExtra("story", mImageList.get(position));
				i.putExtra("position", position);
				startActivity(i);
				KidsStoryListView.this.overridePendingTransition(
						R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returns to KidsHomeView: CLEAR_TOP closes the screens above it and restarts it with
		// flag1 = 0, so the home screen skips the app wall. "flag" is not set and reads as 0.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(KidsStoryListView.this, KidsHomeView.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putInt("flag1", 0);

			i.putExtras(b);
			startActivity(i);
		}

		return super.onKeyDown(keyCode, event);
	}

}
