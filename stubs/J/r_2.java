// Stand-in for androidx.recyclerview's item holder info, which app.recycler.ItemAnimator only
// passes on.
package J;

public class r_2 {
}
