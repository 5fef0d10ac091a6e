package androidx.databinding;

/** The per-app interface the data-binding generator writes; empty, as the app has no instance binding adapters. */
public interface DataBindingComponent {
}
