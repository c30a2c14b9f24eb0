package droid.gamesstudio.LevelUpButton;

import androidx.multidex.MultiDexApplication;

import com.yoyogames.runner.RunnerJNILib;

/**
 * RunnerApplication class.
 * You should override any needed callbacks and add any extensions' supporting library initializations.
 *
 */
public class RunnerApplication extends MultiDexApplication
{
	/**
	 * Override for any supporting library initialization
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();

		if (!RunnerJNILib.ms_loadLibraryFailed) // Avoid initialization if libs failed to load
		{
			// Application.onCreate runs once per process, so the runner is initialised once.
			RunnerJNILib.Init();
		}
	}
}
