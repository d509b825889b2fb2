package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

/*
 * Swing view of the installation node: popups, info and reset buttons, and the error label.
 */
public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	public static void setWarningPopUp(String message, String title, String gripperName) {

		URL imageURL;

        if (gripperName.equals("ECBPi")) {
            imageURL = SInstallationNodeView.class.getResource("/img/MATCH_FreeDrive_240x240.png");
        } else {
            imageURL = SInstallationNodeView.class.getResource("/img/FreedriveMode-Grafik_240x180.png");
        }

        ImageIcon icon = null;
        if (imageURL != null) {
            icon = new ImageIcon(imageURL);
        }

		JOptionPane.showMessageDialog(new JFrame(), message, title, JOptionPane.INFORMATION_MESSAGE, icon);
    }

    private Box setIconTextBox(String labelTxt, String pathIcon, String titlePopUp, String msgPopup, String imgPopUp, String gripperName) {
        Box box = Box.createHorizontalBox();
        box.setAlignmentX(Box.LEFT_ALIGNMENT);
        box.add(Box.createRigidArea(new Dimension(0, 0)));

        ImageIcon imgIcon = new ImageIcon(this.getClass().getResource(pathIcon));

        final JButton btnIcon = new JButton();
        btnIcon.setPreferredSize(new Dimension(35, 35));
        btnIcon.setMaximumSize(btnIcon.getPreferredSize());
        btnIcon.setIcon(imgIcon);

        btnIcon.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // without a gripper name show a single image, otherwise the gripper's image sequence
                if (gripperName == null) {
                    setPopUpTextImage(msgPopup, titlePopUp, imgPopUp);
                } else {
                    setPopUpPanel(msgPopup, titlePopUp, gripperName);
                }
            }
        });

        JLabel textUp = new JLabel(labelTxt);

        box.add(btnIcon);
        box.add(createHorizontalSpacing());
        box.add(textUp);

        return box;
    }

    private void setPopUpTextImage(String message, String title, String sImagePath) {
        URL imageURL = null;
        imageURL = SInstallationNodeView.class.getResource(sImagePath);

        ImageIcon icon = new ImageIcon(imageURL);

        JOptionPane.showMessageDialog(new JFrame(), message, title, JOptionPane.INFORMATION_MESSAGE, icon);
    }

    private void setPopUpPanel(String message, String title, String gripperName)
    {
        JPanel panel = new JPanel();

        if (gripperName.equals("ECBPi")) {
            Box boxPnl_all = createPopupPanelH2("/img/ECBPi_SP2_320x240.png", "/img/ECBPi_SP2_2_320x240.png", "/img/ECBPi_SP2_3_320x240.png");
            panel.add(boxPnl_all);
        } else if (gripperName.equals("RECB")) {
            Box boxPnl_all = createPopupPanelH2("/img/RECB_SP2_320x240.png", "/img/RECB_SP2_2_320x240.png", "/img/RECB_SP2_3_320x240.png");
            panel.add(boxPnl_all);
        }

        UIManager.put("OptionPane.minimumSize", new Dimension(300, 120));
        JOptionPane.showMessageDialog(null, panel, title, JOptionPane.DEFAULT_OPTION, null);
    }

    private Box createPopupPanelH2(String myPictureH2, String myPictureH2_1, String myPictureH2_2)
    {
        Box boxAll = Box.createHorizontalBox();
        boxAll.setAlignmentX(Box.LEFT_ALIGNMENT);

        Box boxImg_Setup = Box.createHorizontalBox();
        Box boxImg_H2 = Box.createHorizontalBox();
        Box boxImg_H2_1 = Box.createHorizontalBox();
        Box boxImg_H2_2 = Box.createHorizontalBox();

        try {
            final JLabel picLabelH2 = new JLabel(new ImageIcon(ImageIO.read(this.getClass().getResource(myPictureH2))));
            boxImg_H2.add(picLabelH2);

            final JLabel picLabelH2_1 = new JLabel(new ImageIcon(ImageIO.read(this.getClass().getResource(myPictureH2_1))));
            boxImg_H2_1.add(picLabelH2_1);

            final JLabel picLabelH2_2 = new JLabel(new ImageIcon(ImageIO.read(this.getClass().getResource(myPictureH2_2))));
            boxImg_H2_2.add(picLabelH2_2);

        } catch (IOException es) {
            es.printStackTrace();
        }

        Box boxNext = Box.createVerticalBox();
        boxNext.setAlignmentX(Box.LEFT_ALIGNMENT);

        final JButton btnNext = new JButton("Next");
        btnNext.addActionListener(new ActionListener() {
            Integer cntImg = 0;

            @Override
            public void actionPerformed(ActionEvent e) {
                cntImg++;
                if (cntImg > 2) // max count img
                {
                    cntImg = 0;
                }

                if (cntImg == 0) {
                    boxImg_H2.setVisible(true);
                    boxImg_H2_1.setVisible(false);
                    boxImg_H2_2.setVisible(false);
                } else if (cntImg == 1) {
                    boxImg_H2.setVisible(false);
                    boxImg_H2_1.setVisible(true);
                    boxImg_H2_2.setVisible(false);
                } else if (cntImg == 2) {
                    boxImg_H2.setVisible(false);
                    boxImg_H2_1.setVisible(false);
                    boxImg_H2_2.setVisible(true);
                }
            }
        });

        boxNext.add(createVerticalSpacing(195));
        boxNext.add(btnNext);

        Box boxxImg = Box.createHorizontalBox();
        boxxImg.setAlignmentX(Box.LEFT_ALIGNMENT);
        boxxImg.add(boxImg_H2);
        boxxImg.add(boxImg_H2_1);
        boxxImg.add(boxImg_H2_2);
        boxxImg.add(boxNext);

        boxImg_H2.setVisible(true); // 1. load start img
        boxImg_Setup.setVisible(false);
        btnNext.setVisible(true);

        boxImg_H2_1.setVisible(false);
        boxImg_H2_2.setVisible(false);

        boxAll.add(boxxImg);

        return boxAll;
    }

    public void setPopUpInfoVSI(String message, String title, int iImage) {
        URL imageURL = null;

        if (iImage == 1) {
            imageURL = SInstallationNodeView.class.getResource("/img/VSI_AND_Setting_320x180.png");
        } else if (iImage == 2) {
            imageURL = SInstallationNodeView.class.getResource("/img/ECBPI_MATCH_Info_240x180.png");
        }
        ImageIcon icon = new ImageIcon(imageURL);

        JOptionPane.showMessageDialog(new JFrame(), message, title, JOptionPane.INFORMATION_MESSAGE, icon);
    }

    private JLabel jLabel_Error;

    private Box createBtn_RstFactory(SInstallationNodeContribution contribution) {

        Box box = Box.createHorizontalBox();
        box.setAlignmentX(Box.LEFT_ALIGNMENT);

        final JButton btnRstFctry = new JButton();
        btnRstFctry.setPreferredSize(new Dimension(35, 35));
        btnRstFctry.setMaximumSize(btnRstFctry.getPreferredSize());

        box.add(Box.createRigidArea(new Dimension(0, 0)));

        ImageIcon imgGray = new ImageIcon(this.getClass().getResource("/img/about-gray.png"));
        ImageIcon imgBlack = new ImageIcon(this.getClass().getResource("/img/about-black.png"));
        btnRstFctry.setIcon(imgGray);

        final JFrame frame = new JFrame();
        Icon blueIcon = new ImageIcon("/img/ResetFactory1.png");

        btnRstFctry.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                Object[] stringArray = {"YES", "NO"};

                btnRstFctry.setIcon(imgBlack);
                int input = JOptionPane.showOptionDialog(frame, "Reset to factory settings?",
                        "Factory reset",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE, blueIcon, stringArray, stringArray[0]);

                if (input == 0) {
                    contribution.bECBPMi_RstFact = true; // request factory reset
                }

                btnRstFctry.setIcon(imgGray);

            }
        });

        JLabel text = new JLabel("Reset to factory settings");

        box.add(btnRstFctry);
        box.add(createHorizontalSpacing());
        box.add(text);

        return box;
    }


    private Box createBtn_Info(SInstallationNodeContribution contribution, final String textInfo, final int iImage) {

        Box box = Box.createHorizontalBox();
        box.setAlignmentX(Box.LEFT_ALIGNMENT);

        final JButton btnInfo = new JButton();
        btnInfo.setPreferredSize(new Dimension(35, 35));
        btnInfo.setMaximumSize(btnInfo.getPreferredSize());

        box.add(Box.createRigidArea(new Dimension(0, 0)));

        ImageIcon imgBlack = new ImageIcon(this.getClass().getResource("/img/about-black.png"));
        btnInfo.setIcon(imgBlack);

        btnInfo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (iImage == 1) {
                    setPopUpInfoVSI(textInfo, "Information", iImage);
                } else if (iImage == 2) {
                    setPopUpInfoVSI(textInfo, "Information", iImage);
                } else {
                    JOptionPane.showMessageDialog(null, textInfo, "Information", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        });

        box.add(btnInfo);

        return box;
    }


    public void ECBPMi_ShowPopUpWrtDown(boolean WrtDone) {
        if (WrtDone) {
            JOptionPane.showMessageDialog(null, "Done: Set parameter", "Information", JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, "Set parameter is failed. Please try again.", "Information", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void ECBPMi_ShowErrorPopUp(String errorInFunction) {
        JOptionPane.showMessageDialog(null, "ECBPMi: " + errorInFunction, "Error ECBPMi", JOptionPane.ERROR_MESSAGE);
    }

    public void ECBPMi_ShowError(boolean[] errorBitParam0x82, boolean isErr) {
        String err = "No errors";

        if (isErr) {
            err = "";
        }

        if (errorBitParam0x82[0] || errorBitParam0x82[3] || errorBitParam0x82[4]) {
            err = err + "Device error=> Service required; ";
        }
        if (errorBitParam0x82[1]) {
            err = err + "Sensor Voltage to low; ";
        }
        if (errorBitParam0x82[2]) {
            err = err + "Sensor Voltage overrun; ";
        }
        if (errorBitParam0x82[5]) {
            err = err + "Error Robot; ";
        }
        if (errorBitParam0x82[6]) {
            err = err + "Sensor  calibration failed; ";
        }

        jLabel_Error.setText(err);
    }

}
