// Stand-in for the game runner's base class of social extensions; nothing of it is called.
package droid.gamesstudio.LevelUpButton;

public class RunnerSocial {
}
