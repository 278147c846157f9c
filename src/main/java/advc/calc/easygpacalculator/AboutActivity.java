/*
 * Declares an activity with no behavior of its own beyond Activity.
 */
package advc.calc.easygpacalculator;

import android.app.Activity;

public class AboutActivity extends Activity {
}
