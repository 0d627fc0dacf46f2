package com.calvadex.circuitsimulator.import_;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.SimulationProject;

/**
 * Brings a circuit file in: the user picks a document, and it replaces the circuit file of the
 * project given in extra_input_import_attr. RESULT_OK tells the editor to reload the circuit.
 */
public class ImportActivity extends AppCompatActivity {
    public static final String EXTRA_INPUT_IMPORT_ATTR = "extra_input_import_attr";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SimulationProject project = getIntent().getParcelableExtra(EXTRA_INPUT_IMPORT_ATTR);
        if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null && project != null) {
            File target = new File(project.getCircuitPath());
            File temp = new File(target.getPath() + ".tmp");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                out.close();
                if (temp.renameTo(target)) {
                    setResult(RESULT_OK);
                } else {
                    temp.delete();
                    setResult(RESULT_CANCELED);
                }
            } catch (IOException e) {
                temp.delete();
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
