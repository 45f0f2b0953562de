/*
 * Runs the memory game as a bundled HTML page in a WebView and plays its sounds natively. onCreate
 * sets up the WebView, exposes a PlaySound bridge to page scripts under the name Android, loads
 * the page, then fills SoundManager with nine clips keyed 0 to 8. The ad object is passed the
 * resume, pause and back-press callbacks.
 */
package dalrera.game.memorygame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.startapp.android.publish.StartAppAd;

@SuppressLint("SetJavaScriptEnabled")
public class MainActivity extends Activity {

	/**
	 * Built along with this activity; the lifecycle methods below pass their calls on to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");

		
		AppRater.app_launched(this);
		
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		WebView wv = findViewById(R.id.WebView1);
		WebSettings ws = wv.getSettings();	
		//Escala padrao de acordo com a resolucao
		wv.setInitialScale(1);
		//Prioridade do WebView eh alta
		wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wv.getSettings().setLoadWithOverviewMode(true);  
		wv.getSettings().setUseWideViewPort(true); 
		ws.setJavaScriptEnabled(true);
		//Responsavel pela execucao de comandos nativos
		wv.addJavascriptInterface(new PlaySound(), "Android");
		ws.setDomStorageEnabled(true);
		//Cria o diretorio "databases" do app, se ainda nao existir
		String databasePath = getApplicationContext().getDir("databases", Context.MODE_PRIVATE).getPath();
		ws.setDatabaseEnabled(true);
		// Points WebView database storage at the app-private directory created above.
		ws.setDatabasePath(databasePath);
		//Tira as barras de rolagem
		wv.setVerticalScrollBarEnabled(false);
		wv.setHorizontalScrollBarEnabled(false);
		wv.setWebChromeClient(new WebChromeClient());
		wv.loadUrl("file:///android_asset/index.html");

		// initSounds must run before addSound, because it creates the pool and map that addSound
		// writes to; these indices are the values the page passes to play.
		SoundManager.initSounds();
		SoundManager.addSound(this, 0, R.raw.pontos);
		SoundManager.addSound(this, 1, R.raw.mooo);
		SoundManager.addSound(this, 2, R.raw.cachorro);
		SoundManager.addSound(this, 3, R.raw.coruja);		
		SoundManager.addSound(this, 4, R.raw.pato);		
		SoundManager.addSound(this, 5, R.raw.pintinho);
		SoundManager.addSound(this, 6, R.raw.porco);
		SoundManager.addSound(this, 7, R.raw.sapo);		
		SoundManager.addSound(this, 8, R.raw.ovelha);		
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onBackPressed() {
		// The ad is notified before the default back handling finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	// when the activity has been put on pause
	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onStop() {       
		super.onStop();       
	}


}
