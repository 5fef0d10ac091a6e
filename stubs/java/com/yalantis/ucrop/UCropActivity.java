package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen ({@code com.yalantis.ucrop.UCropActivity} of io.github.lucksiege:ucrop, which no
 * registry here serves). It shows the picture; 确定 ({@code android.R.id.button1}) crops the largest centred frame of
 * the asked aspect ratio (the whole picture when none is asked), scales it down to the maximum result size, writes it
 * to the output uri in the options' format and quality (JPEG, 90 by default) and answers RESULT_OK with the output uri,
 * its size and aspect ratio; 取消 ({@code android.R.id.button2}) cancels. A picture that cannot be read or written
 * answers {@link UCrop#RESULT_ERROR} with the error.
 */
public class UCropActivity extends Activity {
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        screen.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout actions = new LinearLayout(this);
        actions.addView(action(android.R.id.button2, "取消"), new LinearLayout.LayoutParams(0, -2, 1));
        actions.addView(action(android.R.id.button1, "确定"), new LinearLayout.LayoutParams(0, -2, 1));
        screen.addView(actions);
        setContentView(screen);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            picture = null;
        }
        image.setImageBitmap(picture);
    }

    private TextView action(int id, String text) {
        TextView action = new TextView(this);
        action.setId(id);
        action.setText(text);
        action.setGravity(Gravity.CENTER);
        action.setPadding(0, 32, 0, 32);
        action.setOnClickListener(v -> {
            if (id == android.R.id.button1) {
                crop();
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
        return action;
    }

    private void crop() {
        Intent asked = getIntent();
        Uri output = asked.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (picture == null) {
                throw new IOException("cannot read " + asked.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
            }
            float x = asked.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float y = asked.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            float ratio = x > 0 && y > 0 ? x / y : picture.getWidth() / (float) picture.getHeight();
            int width = Math.min(picture.getWidth(), Math.round(picture.getHeight() * ratio));
            int height = Math.min(picture.getHeight(), Math.round(width / ratio));
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
            int maxWidth = asked.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxHeight = asked.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
                float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
            }
            String format = asked.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        asked.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
    }
}
