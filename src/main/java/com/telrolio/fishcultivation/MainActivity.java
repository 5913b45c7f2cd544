/*
 * Builds the launcher list from the R.array.topics strings and maps a tapped row's position
 * straight into SCREENS to choose the activity to start. Both arrays must keep the same length and
 * order: a row past the end of SCREENS throws ArrayIndexOutOfBoundsException, and a shifted entry
 * opens the wrong screen under the right title.
 */
package com.telrolio.fishcultivation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: lists the topic screens by title; tapping one opens it.
 */
public class MainActivity extends AppCompatActivity {
    /** The topic screens, in the order of R.array.topics. */
    static final Class<?>[] SCREENS = {
            MainActivityb.class, MainActivityc.class, MainActivityd.class, MainActivitye.class,
            MainActivityf.class, MainActivityg.class, MainActivityh.class, MainActivityi.class,
            MainActivityj.class, MainActivityk.class, MainActivityl.class, MainActivitym.class,
            MainActivityn.class, MainActivityo.class, MainActivityp.class, MainActivityq.class,
            MainActivityr.class, MainActivitys.class, MainActivityt.class, MainActivityu.class,
            MainActivityv.class, MainActivityw.class, MainActivityx.class, MainActivityy.class,
            MainActivitybb.class, MainActivitycc.class, MainActivitydd.class, MainActivityee.class,
            MainActivityff.class, MainActivitygg.class, MainActivityhh.class, MainActivityii.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built in code, not from a layout, so it is the content frame's only child,
        // and the tests find it there.
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.topics)));
        // The position indexes SCREENS directly, so row 26 starts MainActivitydd; the id argument
        // goes unused.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, SCREENS[position])));
        setContentView(list);
    }
}
