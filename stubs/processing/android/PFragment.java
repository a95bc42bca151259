// Stand-in for Processing for Android's PFragment: a Fragment showing a sketch's view and passing the host's lifecycle and back presses to the sketch.
package processing.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import processing.core.PApplet;

public class PFragment extends Fragment {
    private PApplet sketch;

    /** The system restores a fragment with this constructor; the sketch is lost then, so it shows an empty one. */
    public PFragment() {
        this(new PApplet());
    }

    public PFragment(PApplet sketch) {
        this.sketch = sketch;
    }

    public void setView(View view, FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(view.getId(), this).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                sketch.onBackPressed();
            }
        });
        sketch.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return sketch.makeView(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        sketch.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        sketch.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        sketch.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sketch.onDestroy();
    }
}
