/*
 * Checks that a client report of suggestion-popup visibility, replayed through Vaadin's server RPC
 * dispatch, reaches the combo box's flag, any handler a caller registers, and the demo UI's label.
 * Each test reports true and then false, so a state that stuck after the first report would fail
 * the second assertion.
 */
package org.vaadin.supportrequest;

import static org.junit.Assert.assertEquals;

import com.vaadin.data.util.IndexedContainer;
import com.vaadin.server.ServerRpcMethodInvocation;
import com.vaadin.ui.Label;
import com.vaadin.ui.VerticalLayout;

import java.util.Arrays;

import org.junit.Test;
import org.vaadin.supportrequest.client.comboboxwithsuggestionpopupnotifier.SuggestionPopUpAttachOrDetachRpc;

public class ComboBoxWithSuggestionPopUpNotifierTest {

	// Plays the client's report through Vaadin's own RPC dispatch.
	private static void report(ComboBoxWithSuggestionPopUpNotifier c,
			boolean visible) throws Exception {
		// The method name must match the interface method exactly, and the final argument is its
		// single parameter count.
		ServerRpcMethodInvocation invocation = new ServerRpcMethodInvocation(
				"1", SuggestionPopUpAttachOrDetachRpc.class,
				"suggestionPopUpVisible", 1);
		invocation.setParameters(new Object[] { visible });
		// The manager is found by the interface's full class name, the key Vaadin registers RPC
		// implementations under.
		c.getRpcManager(SuggestionPopUpAttachOrDetachRpc.class.getName())
				.applyInvocation(invocation);
	}

	@Test
	public void demoLabelShowsReportedState() throws Exception {
		ComboBoxWithSuggestionPopUpNotifierUI ui = new ComboBoxWithSuggestionPopUpNotifierUI();
		// A null request is passed because this setup needs none to build its layout.
		ui.init(null);
		VerticalLayout layout = (VerticalLayout) ui.getContent();
		Label l = (Label) layout.getComponent(0);
		ComboBoxWithSuggestionPopUpNotifier c = (ComboBoxWithSuggestionPopUpNotifier) layout
				.getComponent(1);
		// Before any report the label holds only the prefix.
		assertEquals("Suggestion popup visible: ", l.getValue());
		report(c, true);
		assertEquals("Suggestion popup visible: true", l.getValue());
		report(c, false);
		assertEquals("Suggestion popup visible: false", l.getValue());
	}

	@Test
	public void flagFollowsReportsFromEachConstructor() throws Exception {
		// All four constructors are covered, so the RPC wiring must run whichever one builds the
		// component.
		for (ComboBoxWithSuggestionPopUpNotifier c : Arrays.asList(
				new ComboBoxWithSuggestionPopUpNotifier(),
				new ComboBoxWithSuggestionPopUpNotifier("c", Arrays.asList("a")),
				new ComboBoxWithSuggestionPopUpNotifier("c", new IndexedContainer()),
				new ComboBoxWithSuggestionPopUpNotifier("c"))) {
			report(c, true);
			assertEquals(true, c.isSuggestionPopUpVisible());
			report(c, false);
			assertEquals(false, c.isSuggestionPopUpVisible());
		}
	}

	@Test
	public void flagAndCallersRpcBothFollowReports() throws Exception {
		final boolean[] reported = new boolean[1];
		ComboBoxWithSuggestionPopUpNotifier c = new ComboBoxWithSuggestionPopUpNotifier();
		// Adding this handler must not displace the component's own, since both are asserted
		// below.
		c.registerSuggestionPopUpAttachOrDetachRpc(new SuggestionPopUpAttachOrDetachRpc() {

			@Override
			public void suggestionPopUpVisible(boolean visible) {
				reported[0] = visible;
			}
		});
		report(c, true);
		assertEquals(true, reported[0]);
		assertEquals(true, c.isSuggestionPopUpVisible());
		report(c, false);
		assertEquals(false, reported[0]);
		assertEquals(false, c.isSuggestionPopUpVisible());
	}
}
