/*
 * Demo UI that shows a label above a combo box with two items. The caller RPC given to the combo
 * box rewrites the label with each visibility report, so opening or closing the suggestion list
 * changes the label text.
 */
package org.vaadin.supportrequest;

import javax.servlet.annotation.WebServlet;

import com.vaadin.annotations.VaadinServletConfiguration;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;

import org.vaadin.supportrequest.client.comboboxwithsuggestionpopupnotifier.SuggestionPopUpAttachOrDetachRpc;

@SuppressWarnings("serial")
public class ComboBoxWithSuggestionPopUpNotifierUI extends UI {

	/**
	 * Maps the servlet to every path and names the widgetset, which must contain the client
	 * connector for any reports to be sent.
	 */
	@WebServlet(value = "/*", asyncSupported = true)
	@VaadinServletConfiguration(productionMode = false, ui = ComboBoxWithSuggestionPopUpNotifierUI.class, widgetset = "org.vaadin.supportrequest.ComboBoxWithSuggestionPopUpNotifierWidgetset")
	public static class Servlet extends VaadinServlet {
	}

	@Override
	protected void init(VaadinRequest request) {
		VerticalLayout layout = new VerticalLayout();
		layout.setMargin(true);
		setContent(layout);
		final Label l = new Label("Suggestion popup visible: ");
		layout.addComponent(l);
		SuggestionPopUpAttachOrDetachRpc rpc = new SuggestionPopUpAttachOrDetachRpc() {

			@Override
			public void suggestionPopUpVisible(boolean visible) {
				l.setValue("Suggestion popup visible: " + visible);
			}
		};
		ComboBoxWithSuggestionPopUpNotifier c = new ComboBoxWithSuggestionPopUpNotifier();
		// Without this call, only the combo box's own flag would change, and the label would keep
		// its initial text.
		c.registerSuggestionPopUpAttachOrDetachRpc(rpc);
		c.addItem("Item 1");
		c.addItem("Item 2");
		layout.addComponent(c);
	}

}
