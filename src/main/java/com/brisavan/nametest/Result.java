/*
 * Shows a name-match result screen. onCreate reads two names from shared preferences, scores them
 * by comparing the sums of their letter positions, starts a banner and a full-screen ad load, and
 * posts revealRunnable to the main-thread handler one second later. All buttons go through
 * onClick, which opens MainActivity (or shows the loaded full-screen ad instead), opens the store
 * page, or checks the storage permission before calling shareResult. shareResult saves the whole
 * window as a JPEG, maps it to a content URI through the file provider's configured roots and
 * sends it with an ACTION_SEND intent. Views and score state sit in public fields so the two
 * ResultTask instances, which get this activity, can reach them.
 */
package com.brisavan.nametest;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.futured.donut.DonutProgressView;

import adcallbacks.InterstitialLoadCallback;

import adrequest.LoadRequest;

import callbacks.ResultTask;

import com.google.android.gms.ads.AdView;
import com.google.android.material.datepicker.PermissionListener;

import counter.ResultCounter;

import dialogs.DialogClickListener;

import permissions.PermissionItem;
import permissions.PermissionRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import interstitial.FullScreenAd;

import options.RequestOptions;

import provider.BaseFileProvider;
import provider.PathStrategy;

public class Result extends AppCompatActivity implements OnClickListener
{
	public ImageButton moreAppsButton;
	public TextView newTestButton;
	public TextView percentText;
	public TextView namesText;
	public EditText description;
	public DonutProgressView donutView;
	public ProgressBar progressBar;
	public RelativeLayout resultLayout;
	public ImageButton shareButton;
	public FullScreenAd interstitialAd;
	public boolean adLoaded;

	/**
	 * Cached result of checkSelfPermission for WRITE_EXTERNAL_STORAGE, PERMISSION_GRANTED or
	 * PERMISSION_DENIED; set in onCreate and refreshed only on the no-request path in onClick.
	 */
	public int storagePermission;

	public SharedPreferences prefs;
	/**
	 * Target score from onCreate, rounded to two decimals, e.g. 69.23.
	 */
	public double matchPercent;
	public double displayedPercent;
	public long updateIntervalMs;
	public String name1;
	public String name2;

	public String fileName;
	/**
	 * Reset to null at the start of every share so the finally block never closes a stream left
	 * from an earlier share.
	 */
	public FileOutputStream outputStream;
	public double animationFraction;
	public Random random;

	public boolean sharing;

	public static final int NO_FLAG = 0;

	public Result()
	{

		// Both helpers are registered in the constructor, before onCreate, so the saved-state
		// registry and the context-available callback exist by the time the activity is restored
		// or attached.
		getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new DelegateStateProvider(this));

		addOnContextAvailableListener(new DelegateContextListener(this));
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, the main
	 * thread, so posted tasks may touch views.
	 */
	public final Handler handler = new Handler();

	/**
	 * Not posted anywhere in this class; only revealRunnable is scheduled here, from onCreate.
	 */
	public final ResultTask tickRunnable = new ResultTask(this, 0);

	public final ResultTask revealRunnable = new ResultTask(this, 1);

	@Override
	public final void onBackPressed()
	{
		super.onBackPressed();
		// Sends an EXIT-flagged intent to MainActivity with FLAG_ACTIVITY_CLEAR_TOP before moving
		// to the home screen and ending the process.
		Intent main = new Intent(getApplicationContext(), MainActivity.class);
		main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		main.putExtra("EXIT", true);
		startActivity(main);
		// The EXIT extra makes onCreate call finish() on the Result instance this intent reaches.
		Intent intent = new Intent(getApplicationContext(), Result.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("EXIT", true);
		startActivity(intent);

		Intent intent2 = new Intent(Intent.ACTION_MAIN);
		intent2.addCategory(Intent.CATEGORY_HOME);
		intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent2);

		// Ends the whole process right after the home intent is queued, so nothing after this line
		// runs.
		System.exit(0);
	}

	@Override
	public void onClick(View view)
	{
		if(view == newTestButton)
		{
			// The spinner stays up while the ad is shown; it is hidden right away only on the
			// no-ad path.
			progressBar.setVisibility(View.VISIBLE);

			// Both the flag and the ad object must be set before the ad path is taken; otherwise
			// the screen goes straight to MainActivity.
			if(adLoaded && interstitialAd != null)
			{
				interstitialAd.show(this);
			}
			else
			{
				progressBar.setVisibility(View.INVISIBLE);
				Context context = getApplicationContext();
				Intent main = new Intent(context, MainActivity.class);
				startActivity(main);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}

		}

		if(view == shareButton)
		{

			// Uses the value cached in onCreate rather than asking the system again on each click.
			if(storagePermission != PackageManager.PERMISSION_GRANTED)
			{

				String[] permissions = { android.Manifest.permission.WRITE_EXTERNAL_STORAGE };
				PermissionRequest request = new PermissionRequest();
				request.activity = this;
				request.permissions = permissions;
				request.listener = new PermissionListener(this);
				request.items = new ArrayList<>(permissions.length);
				for(String permission : request.permissions)
				{
					PermissionItem item = new PermissionItem();
					item.name = permission;
					request.items.add(item);
				}

				// keep only the permissions that are not granted yet
				ArrayList pending = new ArrayList<>(request.items);
				AppCompatActivity activity;
				int index = 0;
				while(true)
				{
					int size = request.items.size();
					activity = request.activity;
					if(index >= size)
					{
						break;
					}
					PermissionItem item = (PermissionItem)request.items.get(index);
					if(activity.checkSelfPermission(item.name) == PackageManager.PERMISSION_GRANTED)
					{
						pending.remove(item);
					}
					else if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", item.name))
							&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(item.name))
					{
						// no rationale is shown
					}
					index++;
				}
				request.items = pending;
				request.permissions = new String[pending.size()];
				for(int i = 0; i < request.items.size(); i++)
				{
					request.permissions[i] = ((PermissionItem)request.items.get(i)).name;
				}

				if(request.items.size() != 0)
				{
					Log.i(PermissionRequest.TAG, "Asking for permission");
					// Request code 1; the user's answer arrives asynchronously, so shareResult is
					// not called on this path.
					activity.requestPermissions(request.permissions, 1);
				}
				else
				{
					Log.i(PermissionRequest.TAG, "No need to ask for permission");
					PermissionListener listener = request.listener;
					if(listener != null)
					{
						// Every permission is already granted, so the storage state is refreshed
						// and the share runs at once.
						Result result = (Result)listener.owner;
						result.storagePermission = result.getApplicationContext().checkSelfPermission(
								android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
						result.shareResult();
					}
				}
			}
			else
			{
				shareResult();
			}
		}

		if(view == moreAppsButton)
		{

			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
			startActivity(myIntent);

		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);

		try {

			FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000", new LoadRequest(new RequestOptions(13)),
					new InterstitialLoadCallback(this, 1));

		} catch (Exception exc) {
			exc.printStackTrace();
		}

		AdView mAdView = findViewById(R.id.adView);
		LoadRequest adRequest = new LoadRequest(new RequestOptions(13));
		mAdView.loadAd(adRequest);

		storagePermission = checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

		Intent intent = getIntent();
		// finish() does not return early, so the rest of onCreate still runs for an EXIT-flagged
		// launch.
		if(intent.getBooleanExtra("EXIT", false)) finish();

		sharing = false;
		// Set before the first post below so the tasks see these starting values.
		updateIntervalMs = 10;
		displayedPercent = 0.0;

		random = new Random();

		prefs = getApplicationContext().getSharedPreferences("myAppPrefs", MODE_PRIVATE);
		progressBar = findViewById(R.id.progressBar);
		donutView = findViewById(R.id.donutView);

		name1 = prefs.getString("name1", "");
		name2 = prefs.getString("name2", "");

		TextView resultText = findViewById(R.id.textViewResult);

		shareButton = findViewById(R.id.shareButton);

		resultLayout = findViewById(R.id.resultLayout);

		// Counts result screens in a static field that wraps to 0 on reaching 3, giving the cycle
		// 1, 2, 0, 1 across launches.
		if(++ResultCounter.count >= 3)
		{
			ResultCounter.count = 0;
		}

		shareButton.setOnClickListener(this);

		moreAppsButton = findViewById(R.id.moreAppsButton);
		moreAppsButton.setOnClickListener(this);

		newTestButton = findViewById(R.id.buttonNewTest);
		newTestButton.setOnClickListener(this);

		namesText = findViewById(R.id.textViewNames);
		percentText = findViewById(R.id.textViewNumber);
		// Uses the default locale, so the separator may be a comma, as in 0,00%.
		percentText.setText(String.format("%.2f", 0.0) + "%");
		description = findViewById(R.id.description);
		description.setFocusable(false);
		description.setClickable(false);
		description.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);

		// the match is the ratio of the letter sums of both names
		String n1 = name1;
		String n2 = name2;
		// Upper-casing lets lower-case letters match the alphabet string; a character outside A to
		// Z, such as a space or an umlaut, has indexOf -1 and lowers the sum by one.
		n1 = n1.toUpperCase(Locale.GERMAN);
		n2 = n2.toUpperCase(Locale.GERMAN);
		try
		{
			int sum1 = 0;
			int sum2 = 0;
			for(int i = 0; i < n1.length(); i++)
			{
				// Each letter adds its zero-based position, so A adds 0 and Z adds 25; "ANNA"
				// gives 0+13+13+0 = 26 and "BEN" gives 1+4+13 = 18.
				sum1 = sum1 + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(n1.charAt(i));
			}
			for(int i = 0; i < n2.length(); i++)
			{
				sum2 = sum2 + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(n2.charAt(i));
			}
			// The smaller sum is divided by the larger so the ratio stays at most 100 for
			// non-negative sums: 18 / 26 * 100 = 69.2307...
			if(sum1 < sum2)
				matchPercent = (sum1 / (double)sum2) * 100;
			else
				matchPercent = (sum2 / (double)sum1) * 100;

			// A negative sum, for example a name made of spaces, can push the ratio outside 0 to
			// 100, in which case a random whole number from 0 to 99 replaces it.
			if(matchPercent < 0 || matchPercent > 100)
			{
				// something went wrong
				matchPercent = random.nextInt(100);
			}
		}
		catch(Exception e)
		{
			matchPercent = random.nextInt(100);
		}
		// round the chance to 2 decimals
		matchPercent = Math.round(matchPercent * 100.0) / 100.0;

		namesText.setText(name1 + " + " + name2);

		animationFraction = 0.3;
		// The first reveal step runs one second after onCreate on the main thread.
		handler.postDelayed(revealRunnable, 1000);
		donutView.setAnimationDurationMs(1200);

	}

	// Shows the imprint dialog from the options menu
	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{

		switch(item.getItemId())
		{
			case R.id.impressum:

				// Showing a dialog on a finishing activity would fail because its window is going
				// away.
				if(!this.isFinishing())
				{
					AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
					// Not cancelable, so the dialog closes only through the OK button.
					builder2.setCancelable(false);

					builder2.setPositiveButton("OK", new DialogClickListener(4, this));
					builder2.setMessage(R.string.impressumtext).setTitle(R.string.impressum);
					AlertDialog alert2 = builder2.create();
					alert2.show();

				}
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public final void shareResult()
	{

		// The buttons are hidden first so the window capture below does not contain them.
		newTestButton.setVisibility(View.INVISIBLE);
		shareButton.setVisibility(View.INVISIBLE);
		moreAppsButton.setVisibility(View.INVISIBLE);

		// create bitmap screen capture
		View v1 = resultLayout.getRootView();
		// The drawing cache of the root view captures the whole window, not only resultLayout.
		v1.setDrawingCacheEnabled(true);
		v1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		Bitmap bitmap = v1.getDrawingCache();

		// get date and time to create a uniqe name
		final String dateNTime = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
		outputStream = null;
		// directory path on external storage
		String dirPath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
				? getApplicationContext().getExternalFilesDir(null)
				: Environment.getExternalStorageDirectory())
				.toString();
		// create the new file as jpg in that directory
		File fileDirPath = new File(dirPath + "/nametest");
		fileDirPath.mkdirs();

		fileName = "nametest-" + dateNTime + ".jpg";
		File file = new File(fileDirPath, fileName);
		if(file.exists())
		{
			file.delete();
		}
		String filePath;
		try
		{
			outputStream = new FileOutputStream(file);
			// JPEG at quality 90; flush and close happen here so the file is complete before it is
			// shared.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
			outputStream.flush();
			outputStream.close();
			filePath = file.getAbsolutePath();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Without a saved picture there is nothing to share; the buttons are shown again.
			newTestButton.setVisibility(View.VISIBLE);
			shareButton.setVisibility(View.VISIBLE);
			moreAppsButton.setVisibility(View.VISIBLE);
			return;
		}
		finally
		{
			try
			{
				// The stream stays null when the file could not be opened.
				if(outputStream != null) outputStream.close();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}

		// build the content uri of the file provider for the saved picture
		Context context = getApplicationContext();
		String authority = getApplicationContext().getPackageName() + ".provider";
		File shareFile = new File(filePath);
		// Only a file under one of the provider's configured roots can be turned into a content
		// URI.
		PathStrategy pathStrategy = BaseFileProvider.getPathStrategy(context, authority);
		String canonicalPath;
		try
		{
			canonicalPath = shareFile.getCanonicalPath();
		}
		catch(IOException e)
		{
			throw new IllegalArgumentException("Failed to resolve canonical path for " + shareFile);
		}
		Map.Entry mostSpecific = null;
		// Picks the root whose path is the longest prefix of the file's canonical path, so a
		// nested root wins over its parent.
		for(Map.Entry root : (Set<Map.Entry>)pathStrategy.roots.entrySet())
		{
			String rootPath = ((File)root.getValue()).getPath();
			if(canonicalPath.startsWith(rootPath)
					&& (mostSpecific == null || rootPath.length() > ((File)mostSpecific.getValue()).getPath().length()))
			{
				mostSpecific = root;
			}
		}
		if(mostSpecific == null)
		{
			throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
		}
		String rootPath = ((File)mostSpecific.getValue()).getPath();
		// The extra 1 skips the separator: root "/a/files" and file "/a/files/nametest/x.jpg" give
		// "nametest/x.jpg"; a root ending in "/" already excludes it.
		String relativePath = canonicalPath.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);
		// The root's name is encoded fully, while slashes in the relative path are kept, giving a
		// path such as rootName/nametest/x.jpg.
		String encodedPath = Uri.encode((String)mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
		Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();
		// share the picture
		Intent share = new Intent(Intent.ACTION_SEND);

		// Set the MIME type
		share.setType("image/*");
		// Add the URI and the caption
		share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareMessage)
				+ " http://play.google.com/store/apps/details?id=com.example.nametest");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		// Lets the receiving app read the content URI without any storage permission of its own.
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		try
		{
			// With no app to take the share, the exception is swallowed and the buttons still come
			// back below.
			startActivity(share);
		}
		catch(ActivityNotFoundException ex)
		{
		}

		// startActivity returns at once, so the buttons reappear here while the other app handles
		// the picture.
		newTestButton.setVisibility(View.VISIBLE);
		shareButton.setVisibility(View.VISIBLE);
		moreAppsButton.setVisibility(View.VISIBLE);

	}

	@Override
	public final void onDestroy()
	{
		// Pending reveal and tick steps would touch this screen's views after it is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/** Specify the main menu **/
	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

}
