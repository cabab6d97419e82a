/*
 * Builds a static high-score screen: the constructor draws the background and five header images
 * from a texture atlas, creates a font, then shows up to five saved entries for each of four
 * preference sets. getScore reads the stored slots through HighScore and keeps only positive
 * scores, and displayScore lays each kept entry out as rank, name and score text. The font must
 * exist before displayScore runs, because every text object uses it. Afterwards the font and its
 * texture are handed to the engine, and back navigation is pointed at the main menu.
 */
package com.hs.app.fruitfind;

import android.app.Activity;
import android.graphics.Color;

import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class ScoreScene extends Scene {
	
	private  PhysicsHandler fishPhysicsHandler;
	public  TextureAtlas textureAtlas;
	int yPositionAll=90;
	int yPositionEasy=90;
	int yPositionMedium=290;
	int yPositionHard=290;
	int x=250;
	int y=400;
	private int positionY;
	private List<Sprite> sprites=new ArrayList<Sprite>();
	private Font font;

	public ScoreScene(Engine engine,Activity activity) {
		
		AnimalFindActivity.mMusic.setVolume(1.0f);
		positionY=Utility.randomPosition();
		Sprite bg = new Sprite(0,0,AnimalFindActivity.bgTextureRegion);
		this.attachChild(bg);
		
		try {
			// An IOException is only printed, and execution still continues to the regionForKey
			// calls that use this atlas.
			textureAtlas=new TextureAtlas(activity.getBaseContext(), engine, "gfx/score/score");
		}
		catch (IOException e) {
			e.printStackTrace();
		}	
		Sprite level;
		level = new Sprite(80, 5,textureAtlas.regionForKey("ScoreCardImage.png"));
		level.setSize(180,47);
		this.attachChild(level);
		
		sprites.add(level);
		
		level = new Sprite(5, 50,textureAtlas.regionForKey("AllDayScore.png"));		
		this.attachChild(level);
		
		sprites.add(level);
		
		level = new Sprite(160, 50,textureAtlas.regionForKey("EasyScore.png"));		
		this.attachChild(level);
		
		sprites.add(level);
		
		level = new Sprite(5, 250,textureAtlas.regionForKey("MediumScore.png"));		
		this.attachChild(level);
		
		sprites.add(level); 
		
		level = new Sprite(160, 250,textureAtlas.regionForKey("HardScore.png"));		
		this.attachChild(level);
		
		sprites.add(level);
		
		 final BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	     font = FontFactory.createFromAsset(mFontTexture, activity.getBaseContext(), "font/NathansNotations.ttf", 24f, true, Color.rgb(66, 12, 4));
	     
		 // The arguments are the rank column x, name column x, starting y and score column x. For
		 // example, All Day rows start at y=85 with names at x=30, and Medium reuses those x
		 // values from y=285.
		 displayScore(10,30,85,100,getScore(new HighScore(((AnimalFindActivity)activity).preferencesPlayAllDay)));
	     displayScore(170,185,85,260,getScore(new HighScore(((AnimalFindActivity)activity).preferencesEasy)));
	     displayScore(10,30,285,100,getScore(new HighScore(((AnimalFindActivity)activity).preferencesMedium)));
	     displayScore(170,185,285,270,getScore(new HighScore(((AnimalFindActivity)activity).preferencesHard)));
	     
	     // The font and its bitmap texture are registered with the engine's managers so the glyphs
	     // can be drawn.
	     engine.getFontManager().loadFont(font);
	     engine.getTextureManager().loadTextures(mFontTexture);
	     
	     AnimalFindActivity.backScene=Constants.kMainMenuScene;
	}
	
	/**
	 * Rows step down 30 pixels each, so three entries starting at y=85 sit at 85, 115 and 145,
	 * with ranks 1 to 3 from i+1. An empty list adds nothing.
	 */
	private void displayScore(int xScorePosition,int xPosition, int yPosition, int xTextPosition, List<ScoreDetails> scores) {
		for(int i=0;i<scores.size();i++){
			final ScoreDetails currentDetail=scores.get(i);
			Text scorePosition = new Text(xScorePosition, yPosition, font,Integer.toString(i+1));
			
			// The text is created with room for 5 characters, then set to the stored name.
			final ChangeableText name = new ChangeableText(xPosition, yPosition, font, " ", 5);
			name.setText(currentDetail.name);

			Text score = new Text(xTextPosition, yPosition, font,Long.toString(currentDetail.score));
			this.attachChild(name);
			this.attachChild(scorePosition);
			this.attachChild(score);
			yPosition+=30;
		}
	}

	/**
	 * Slots 0 to 4 are read in order, and any score of zero or below is dropped. The list
	 * therefore holds 0 to 5 entries, and a dropped slot leaves no gap in the displayed ranks.
	 */
	private List<ScoreDetails> getScore(HighScore highscore) {
		 final List<ScoreDetails> scores=new ArrayList<ScoreDetails>();
	     for(int countScore=0;countScore<5;countScore++){	    	 
	    	 final ScoreDetails currentDetail=new ScoreDetails();
	    	 currentDetail.name=highscore.getName(countScore);
	    	 currentDetail.score=highscore.getScore(countScore);
	    	 if(currentDetail.score>0){
		    	 scores.add(currentDetail);
	    	 }
	     }
	     return scores;
	}
}
