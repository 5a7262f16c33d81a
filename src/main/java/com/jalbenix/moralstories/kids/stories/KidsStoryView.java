/*
 * Story reader screen: it shows the title, an asset image and the story text chosen by list
 * position, and reads the text aloud through TextToSpeech. onCreate starts the speech engine,
 * whose onInit callback sets UK English at half speed and enables or disables the speak button.
 * The speak button then toggles between speaking and stopping. An AdMob interstitial is requested
 * on every open and shows itself once loaded. onDestroy stops and shuts down the engine, and Back
 * relaunches the story list.
 */
package com.jalbenix.moralstories.kids.stories;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.DONUT)
public class KidsStoryView extends Activity implements TextToSpeech.OnInitListener{
	AssetManager am;
	InputStream imageStream;
	TextView mystoryview,myStoryTView;
	StringBuffer storyBuffer;
    private String line;
    private InputStreamReader inputStreamReader;
    private BufferedReader bufferedReader;
    String myStoryName;
    Context myContext=null;
    boolean mySpeaKFlag=false;
	AdClass ad;
	private ImageButton btnSpeak;
	private TextToSpeech tts;
	/**
	 * Language status stored by onInit; speakOut compares it with a fresh setLanguage result.
	 */
	private int result=0;
	/**
	 * True when the next press of the speak button should start speaking, false when it should
	 * stop.
	 */
	Boolean isEnable=true;
	public KidsStoryView() {
		ad = new AdClass();
	}
	
	@Override
    public void onDestroy() {
        // Runs only once onCreate has built the engine; stop ends any speech in progress and
        // shutdown releases the engine before the activity goes.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called when the text to speech engine has finished initializing
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

             // setLanguage returns a status code. Missing data or an unsupported language disables
             // the speak button and shows a toast, and any other code enables it. A failed init
             // leaves result at 0 and the button as the layout set it.
             result = tts.setLanguage(Locale.UK);
             tts.setSpeechRate(0.5f);

            if ((result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                Toast.makeText(this, "Missing data", Toast.LENGTH_LONG).show();
                btnSpeak.setEnabled(false);
            } else {
                btnSpeak.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }

    /**
     * Called when the speak button is pressed
     */
    private void speakOut() {

        // Speaks only when setLanguage(Locale.UK) now returns the same status onInit stored;
        // QUEUE_FLUSH drops anything still queued, so a new press restarts from the beginning of
        // the story.
        String text = mystoryview.getText().toString();
       
        if(result!=tts.setLanguage(Locale.UK)){
            Toast.makeText(getApplicationContext(),"Enter right Words...... ",Toast.LENGTH_LONG).show();  
        }else{      
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } 
    }
    
	public void displayStory(){
        storyBuffer=new StringBuffer();       
       try {
    	    inputStreamReader = new InputStreamReader(am.open(myStoryName+".txt"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			inputStreamReader=null;					
		}catch (IOException e) {
			e.printStackTrace();
			inputStreamReader=null;					
			storyBuffer.append(line+"\n");
		}
        bufferedReader = new BufferedReader(inputStreamReader);
    
    try {
        if(line!=null){
       	  line = bufferedReader.readLine();
         }
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    
    	myStoryTView.setText(storyBuffer.toString());        
    }
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_view);
		
		// Initializing a new TextToSpeech instance.
        tts = new TextToSpeech(this, this);
         btnSpeak = (ImageButton) findViewById(R.id.speechbtn);
        
        myContext=this;
        am = myContext.getAssets();
        // Expects extras from KidsStoryListView: title, the image base name and position; a
        // missing position reads as 0 and shows the first story.
        Bundle MyBundle = getIntent().getExtras();
		String mytitle = MyBundle.getString("title");
		String storyUrl = MyBundle.getString("image");
		String myStory = MyBundle.getString("story");
		int listItemNumber=MyBundle.getInt("position");
		ImageView imageView = (ImageView) findViewById(R.id.imageView1);
		ad.AdMobInterstitial1(KidsStoryView.this);
		mystoryview=(TextView) findViewById(R.id.story);
		mystoryview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		
		mystoryview.setTypeface(null,Typeface.BOLD); 
        mystoryview.setTextColor(Color.BLACK);
		
		
		Log.i("LIST POSITION", "POSTION IS"+listItemNumber);
		TextView myTitle1 = (TextView) findViewById(R.id.myTitle1);
		myTitle1.setText(mytitle);

		try {
			 // Opens <image>.jpg from assets, e.g. a3.jpg for the third row; on failure the
			 // exception is logged and imageStream keeps its previous value, null on first use.
			 imageStream = am.open(storyUrl+".jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}

		Drawable image = Drawable.createFromStream(imageStream, null);
		imageView.setImageDrawable(image);        
		try {
			// The stream is closed only after createFromStream has read it into the Drawable.
			if (imageStream != null) imageStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        // Button press event listener
        btnSpeak.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
			@Override
            public void onClick(View v) {
            	// The first press swaps to the speech_normal background and speaks, and the next
            	// swaps back to speech_icon and stops. The early returns keep one press from
            	// running both branches.
            	if(isEnable){
            		
            	btnSpeak.setBackgroundResource(R.drawable.speech_normal);
            	speakOut();
                
            	isEnable=false;
            	return;
            	}
            	if(!isEnable){
            		btnSpeak.setBackgroundResource(R.drawable.speech_icon);
            		tts.stop();
            		isEnable=true;
            		return;
            	}
            }

        });
		// Position n shows string resource a(n+1): position 0 gives a1 and position 21 gives a22.
		// Positions outside 0 to 25 match no branch and leave the text set in the layout.
		if(listItemNumber==0)
		{
			mystoryview.setText(R.string.a1);
		}
		if(listItemNumber==1)
		{
			mystoryview.setText(R.string.a2);
		}
		if(listItemNumber==2)
		{
			mystoryview.setText(R.string.a3);
		}
		if(listItemNumber==3)
		{
			mystoryview.setText(R.string.a4);
		}
		if(listItemNumber==4)
		{
			mystoryview.setText(R.string.a5);
		}
		if(listItemNumber==5)
		{
			mystoryview.setText(R.string.a6);
		}
		if(listItemNumber==6)
		{
			mystoryview.setText(R.string.a7);
		}
		if(listItemNumber==7)
		{
			mystoryview.setText(R.string.a8);
		}
		if(listItemNumber==8)
		{
			mystoryview.setText(R.string.a9);
		}
		if(listItemNumber==9)
		{
			mystoryview.setText(R.string.a10);
		}
		if(listItemNumber==10)
		{
			mystoryview.setText(R.string.a11);
		}
		if(listItemNumber==11)
		{
			mystoryview.setText(R.string.a12);
		}
		if(listItemNumber==12)
		{
			mystoryview.setText(R.string.a13);
		}
		if(listItemNumber==13)
		{
			mystoryview.setText(R.string.a14);
		}
		if(listItemNumber==14)
		{
			mystoryview.setText(R.string.a15);
		}
		if(listItemNumber==15)
		{
			mystoryview.setText(R.string.a16);
		}
		if(listItemNumber==16)
		{
			mystoryview.setText(R.string.a17);
		}
		if(listItemNumber==17)
		{
			mystoryview.setText(R.string.a18);
		}
		if(listItemNumber==18)
		{
			mystoryview.setText(R.string.a19);
		}
		if(listItemNumber==19)
		{
			mystoryview.setText(R.string.a20);
		}
		if(listItemNumber==20)
		{
			mystoryview.setText(R.string.a21);
		}
		if(listItemNumber==21)
		{
			mystoryview.setText(R.string.a22);
		}
		if(listItemNumber==22)
		{
			mystoryview.setText(R.string.a23);
		}
		if(listItemNumber==23)
		{
			mystoryview.setText(R.string.a24);
		}
		if(listItemNumber==24)
		{
			mystoryview.setText(R.string.a25);
		}
		if(listItemNumber==25)
		{
			mystoryview.setText(R.string.a26);
		}
		
	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returns to KidsStoryListView: CLEAR_TOP closes the screens above it and restarts it. The
		// key still goes on to default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(KidsStoryView.this, KidsStoryListView.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			
		}

		return super.onKeyDown(keyCode, event);
	}

}
